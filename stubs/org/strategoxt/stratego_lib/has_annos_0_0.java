/* Stand-in for the Stratego library's has-annos (see README, stubs). */
package org.strategoxt.stratego_lib;

/** The same as has-annotation. */
public class has_annos_0_0 extends has_annotation_0_0 {
  public static final has_annos_0_0 instance = new has_annos_0_0();
}
