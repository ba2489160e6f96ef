package editor;

/** The same closure as lifted807. */
final class lifted808 extends lifted807 
{ 
  /**
   * This is its own singleton; the behaviour is inherited from lifted807 unchanged.
   */
  public static final lifted808 instance = new lifted808();
}
