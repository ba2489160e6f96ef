package editor;

/** The same closure as lifted80. */
final class lifted85 extends lifted80 
{ 
}
