package editor;

/** The same closure as lifted31. */
final class lifted34 extends lifted31 
{ 
}
