package editor;

/** The same closure as lifted699. */
final class lifted701 extends lifted699 
{ 
  /**
   * Hides lifted699.instance; same behaviour, only the class of the instance differs.
   */
  public static final lifted701 instance = new lifted701();
}
