package com.ixvarex.dev.videocompress;

/**
 * Class to trigger generation of data binders.
 */
public class DataBindingTriggerClass {
}
