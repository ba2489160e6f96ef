package editor;

/** The same closure as lifted1091. */
final class lifted1092 extends lifted1091 
{ 
  /**
   * Own instance field; the whole behaviour is inherited from lifted1091.
   */
  public static final lifted1092 instance = new lifted1092();
}
