package editor;

/** The same closure as lifted1256. */
final class lifted1320 extends lifted1256 
{ 
  /**
   * One shared instance, created once when the class is initialized.
   */
  public static final lifted1320 instance = new lifted1320();
}
