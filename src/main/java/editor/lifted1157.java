package editor;

/** The same closure as lifted1155. */
final class lifted1157 extends lifted1155 
{ 
  /**
   * Separate instance field; the Weight filter is inherited from lifted1155 unchanged.
   */
  public static final lifted1157 instance = new lifted1157();
}
