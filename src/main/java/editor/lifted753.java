package editor;

/** The same closure as lifted752. */
final class lifted753 extends lifted752 
{ 
}
