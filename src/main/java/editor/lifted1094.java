package editor;

/** The same closure as lifted1091. */
final class lifted1094 extends lifted1091 
{ 
  /**
   * Separate instance field; behaviour is inherited from lifted1091 unchanged.
   */
  public static final lifted1094 instance = new lifted1094();
}
