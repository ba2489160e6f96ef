/* Stand-in for the Stratego library's get-annos (see README, stubs). */
package org.strategoxt.stratego_lib;

/** The same as get-annotations. */
public class get_annos_0_0 extends get_annotations_0_0 {
  public static final get_annos_0_0 instance = new get_annos_0_0();
}
