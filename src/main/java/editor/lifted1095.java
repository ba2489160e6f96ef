package editor;

/** The same closure as lifted1091. */
final class lifted1095 extends lifted1091 
{ 
  /**
   * Separate instance field; behaviour is inherited from lifted1091 unchanged.
   */
  public static final lifted1095 instance = new lifted1095();
}
