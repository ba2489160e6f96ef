package editor;

/** The same closure as lifted754. */
final class lifted755 extends lifted754 
{ 
}
