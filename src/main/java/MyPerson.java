/*
 * Holds a person's id, a leader id that starts equal to the id, and a map of acquaintances keyed
 * by id.
 */
import java.util.HashMap;

public class MyPerson {

    private int id;
    private int leaderId;
    private HashMap<Integer,MyPerson> acquaintance;  //认识的人, 以id为键
    public MyPerson(int id){
        this.id = id;
        leaderId = id;
        acquaintance = new HashMap<Integer,MyPerson>();
    }
    public int getId(){
        return id;
    }
    public int getLeaderId(){
        return leaderId;
    }
    public void setLeaderId(int leaderId){
        this.leaderId = leaderId;
    }
    public boolean isLinked(MyPerson person){
        return acquaintance.containsKey(person.getId());
    }
    public HashMap<Integer,MyPerson> getAcquaintance(){
        return acquaintance;
    }
    /**
     * Only direct acquaintances get the new leader. This person and people further along a chain
     * keep their current leader.
     */
    public void setAqcLeaderId(int leaderIdIn){
        for(MyPerson p:acquaintance.values()){
            p.setLeaderId(leaderIdIn);
        }
    }
}
