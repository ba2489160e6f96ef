package editor;

/** The same closure as lifted1338. */
final class lifted1347 extends lifted1338 
{ 
}
