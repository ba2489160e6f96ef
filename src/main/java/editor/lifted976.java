package editor;

/** The same closure as lifted973. */
final class lifted976 extends lifted973 
{ 
  /**
   * Own singleton instance; all behaviour comes from lifted973.
   */
  public static final lifted976 instance = new lifted976();
}
