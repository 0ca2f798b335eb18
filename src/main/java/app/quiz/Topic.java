/*
 * Named topic; TopicAdapter shows its name and TopicClickListener passes it on.
 */
package app.quiz;

public class Topic {
    public String name;

    public Topic(String name) {
        this.name = name;
    }
}
