/* Stand-in (UI toolkit): the content slot of a settings section. */
package unnamed;

public interface SectionContent extends ScopedContent {
}
