package editor;

/** The same closure as lifted1336. */
final class lifted1345 extends lifted1336 
{ 
}
