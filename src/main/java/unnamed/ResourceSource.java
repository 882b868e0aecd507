/*
 * Plain enum of three constants with no fields or behaviour.
 */
package unnamed;

public enum ResourceSource
{
    SOURCE, 
    TRANSFORMED, 
    NONE;
}
