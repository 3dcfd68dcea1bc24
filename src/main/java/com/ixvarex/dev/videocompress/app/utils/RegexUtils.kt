/*
 * Holds regex character patterns for checking file names.
 */
package com.ixvarex.dev.videocompress.app.utils

object RegexUtils {
    var nameFileRegex = "[\$&+,:;=\\\\?@#|/'<>^*()%!-]"
    var nameFileRegexEnglish = "[A-Za-z0-9()_\\- ]+"
}
