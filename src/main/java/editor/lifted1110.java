package editor;

/** The same closure as lifted1108. */
final class lifted1110 extends lifted1108 
{ 
  /**
   * Own instance field; the annotation check is inherited from lifted1108 unchanged.
   */
  public static final lifted1110 instance = new lifted1110();
}
