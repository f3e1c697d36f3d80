// Stand-in for Kawa's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
  public static final Procedure string$Mnappend = strings::stringAppend;

  public static CharSequence stringAppend(Object... args) {
    StringBuilder sb = new StringBuilder();
    for (Object a : args) { sb.append(a); }
    return sb.toString();
  }
}
