package editor;

/** The same closure as lifted857. */
final class lifted859 extends lifted857 
{ 
}
