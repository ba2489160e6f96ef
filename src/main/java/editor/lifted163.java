package editor;

/** The same closure as lifted156. */
final class lifted163 extends lifted156 
{ 
}
