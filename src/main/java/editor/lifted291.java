package editor;

/** The same closure as lifted284. */
final class lifted291 extends lifted284 
{ 
}
