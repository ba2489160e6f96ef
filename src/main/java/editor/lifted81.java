package editor;

/** The same closure as lifted80. */
final class lifted81 extends lifted80 
{ 
}
