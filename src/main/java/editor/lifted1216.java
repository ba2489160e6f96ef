package editor;

/** The same closure as lifted1212. */
final class lifted1216 extends lifted1212 
{ 
  /**
   * Inherits invoke from lifted1212; only the singleton instance is separate.
   */
  public static final lifted1216 instance = new lifted1216();
}
