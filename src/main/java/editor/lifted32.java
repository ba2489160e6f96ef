package editor;

/** The same closure as lifted31. */
final class lifted32 extends lifted31 
{ 
}
