package editor;

/** The same closure as lifted841. */
final class lifted1334 extends lifted841 
{ 
  /**
   * One shared instance; all behaviour is inherited from lifted841 unchanged.
   */
  public static final lifted1334 instance = new lifted1334();
}
