package editor;

/** The same closure as lifted1337. */
final class lifted1346 extends lifted1337 
{ 
}
