package editor;

/** The same closure as lifted1188. */
final class lifted1190 extends lifted1188 
{ 
  /**
   * Inherits invoke from lifted1188; only the singleton instance is separate.
   */
  public static final lifted1190 instance = new lifted1190();
}
