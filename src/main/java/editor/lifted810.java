package editor;

/** The same closure as lifted807. */
final class lifted810 extends lifted807 
{ 
  /**
   * This is its own singleton; the behaviour is inherited from lifted807 unchanged.
   */
  public static final lifted810 instance = new lifted810();
}
