package editor;

/** The same closure as lifted857. */
final class lifted858 extends lifted857 
{ 
}
