package editor;

/** The same closure as lifted1256. */
final class lifted1288 extends lifted1256 
{ 
  /**
   * One shared instance, created once when the class is initialized.
   */
  public static final lifted1288 instance = new lifted1288();
}
