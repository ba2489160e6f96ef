package editor;

/** The same closure as lifted31. */
final class lifted36 extends lifted31 
{ 
}
