package editor;

/** The same closure as lifted6. */
final class lifted13 extends lifted6 
{ 
}
