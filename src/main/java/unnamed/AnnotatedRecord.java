/*
 * Plain holder for one animated header value and four keyframe slots, plus two name-key sets that
 * are built once when the class loads.
 */
package unnamed;

public class AnnotatedRecord
{
	public AnimatedValue header;
	
    public FloatKeyframes primary;
    public FloatKeyframes secondary;
    public FloatKeyframes tertiary;
    public FloatKeyframes quaternary;
    
    public static final NameReader.Names efKey;
    public static final NameReader.Names nmValueKey;
    
    static {
        efKey = NameReader.Names.of("ef");
        nmValueKey = NameReader.Names.of("nm", "v");
    }
    
}
