package editor;

/** The same closure as lifted971. */
final class lifted974 extends lifted971 
{ 
  /**
   * Own singleton instance; all behaviour comes from lifted971.
   */
  public static final lifted974 instance = new lifted974();
}
