package editor;

/** The same closure as lifted6. */
final class lifted15 extends lifted6 
{ 
}
