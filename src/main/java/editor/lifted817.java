package editor;

/** The same closure as lifted813. */
final class lifted817 extends lifted813 
{ 
  /**
   * This is its own singleton; the behaviour is inherited from lifted813 unchanged.
   */
  public static final lifted817 instance = new lifted817();
}
