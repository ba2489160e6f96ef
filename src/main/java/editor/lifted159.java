package editor;

/** The same closure as lifted156. */
final class lifted159 extends lifted156 
{ 
}
