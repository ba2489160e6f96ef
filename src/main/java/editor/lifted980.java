package editor;

/** The same closure as lifted979. */
final class lifted980 extends lifted979 
{ 
}
