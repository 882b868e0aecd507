/*
 * Animation holder with no keyframes and one fixed value. e() and f() both call e.b with that
 * value as start and end and progress d, so the value callback alone decides the output.
 */
package unnamed;

import java.util.Collections;

public class StaticKeyframe<K, A> extends nd<K, A> {
    public final A value;

    public StaticKeyframe(cu0 valueCallback, A value) {
        super(Collections.emptyList());
        j(valueCallback);
        this.value = value;
    }

    @Override // unnamed.nd
    public float b() {
        return 1F;
    }

    @Override // unnamed.nd
    public A e() {
        cu0 e = this.e;
        float f = this.d;
        return (A) e.b(0F, 0F, value, value, f, f, f);
    }

    @Override // unnamed.nd
    public A f(uo0<K> keyframe, float f) {
        return e();
    }

    @Override // unnamed.nd
    public void h() {
        // The parent's h runs only while a callback e is set.
        if (e != null) {
            super.h();
        }
    }

    @Override // unnamed.nd
    public void i(float f) {
        // Only the progress d is stored, because there is no keyframe to look up.
        this.d = f;
    }
}
