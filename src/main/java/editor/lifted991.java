package editor;

/** The same closure as lifted990. */
final class lifted991 extends lifted990 
{ 
}
