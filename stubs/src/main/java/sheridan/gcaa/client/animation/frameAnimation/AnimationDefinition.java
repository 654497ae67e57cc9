// Stand-in for GCAA's AnimationDefinition: a named animation and its length; the placeholders have no keyframes.
package sheridan.gcaa.client.animation.frameAnimation;

public record AnimationDefinition(String name, float lengthInSeconds) {
}
