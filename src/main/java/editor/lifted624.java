package editor;

/** The same closure as lifted621. */
final class lifted624 extends lifted621 
{ 
  /**
   * Hides lifted621.instance; same behaviour, only the class of the instance differs.
   */
  public static final lifted624 instance = new lifted624();
}
