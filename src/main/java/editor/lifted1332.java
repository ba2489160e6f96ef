package editor;

/** The same closure as lifted841. */
final class lifted1332 extends lifted841 
{ 
  /**
   * One shared instance; all behaviour is inherited from lifted841 unchanged.
   */
  public static final lifted1332 instance = new lifted1332();
}
