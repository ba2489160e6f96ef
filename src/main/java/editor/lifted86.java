package editor;

/** The same closure as lifted87. */
final class lifted86 extends lifted87 
{ 
}
