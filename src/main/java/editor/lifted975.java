package editor;

/** The same closure as lifted972. */
final class lifted975 extends lifted972 
{ 
}
