package editor;

/** The same closure as lifted1339. */
final class lifted1348 extends lifted1339 
{ 
}
