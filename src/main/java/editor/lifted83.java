package editor;

/** The same closure as lifted80. */
final class lifted83 extends lifted80 
{ 
}
