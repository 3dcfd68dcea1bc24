/*
 * Class constants that BasePreference.get compares its argument against to choose the matching
 * typed getter.
 */
package com.ixvarex.dev.videocompress.base.sharepreference

val LongClass :Class<Long> =Long::class.java
val IntClass :Class<Int> =Int::class.java
val StringClass :Class<String> =String::class.java
val FloatClass :Class<Float> =Float::class.java
val BooleanClass :Class<Boolean> =Boolean::class.java
