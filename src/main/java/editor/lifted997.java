package editor;

/** The same closure as lifted995. */
final class lifted997 extends lifted995 
{ 
  /**
   * Own singleton instance; all behaviour comes from lifted995.
   */
  public static final lifted997 instance = new lifted997();
}
