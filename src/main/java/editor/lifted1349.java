package editor;

/** The same closure as lifted1340. */
final class lifted1349 extends lifted1340 
{ 
  /**
   * Own shared instance; the inherited invoke is unchanged, so it also deduplicates.
   */
  public static final lifted1349 instance = new lifted1349();
}
