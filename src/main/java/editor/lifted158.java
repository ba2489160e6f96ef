package editor;

/** The same closure as lifted156. */
final class lifted158 extends lifted156 
{ 
}
